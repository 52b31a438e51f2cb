package ui.vector; public class RelativeLineTo {}
