package ui.vector; public class VectorKt {}
