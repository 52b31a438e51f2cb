package ui.text; public class TextAlign {}
