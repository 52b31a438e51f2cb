package ui.vector; public class LineTo {}
