package ui.vector; public class MoveTo {}
