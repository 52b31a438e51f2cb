package ui.vector; public class Close {}
