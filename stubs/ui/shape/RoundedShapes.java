package ui.shape; public class RoundedShapes {}
