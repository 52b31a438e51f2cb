package e0; public class RowPolicies {}
