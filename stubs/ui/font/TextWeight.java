package ui.font; public class TextWeight {}
