package ui.graphics; public class SolidColor {}
