package ui.font; public class FontFamilies {}
