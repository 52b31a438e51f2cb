package e0; public class ColumnLayoutResult {}
