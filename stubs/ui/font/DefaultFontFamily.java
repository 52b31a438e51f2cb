package ui.font; public class DefaultFontFamily {}
