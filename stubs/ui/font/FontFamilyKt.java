package ui.font; public class FontFamilyKt {}
