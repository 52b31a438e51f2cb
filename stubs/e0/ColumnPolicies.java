package e0; public class ColumnPolicies {}
