package e0; public class RowLayoutResult {}
