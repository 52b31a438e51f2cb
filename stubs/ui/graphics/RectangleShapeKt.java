package ui.graphics; public class RectangleShapeKt {}
