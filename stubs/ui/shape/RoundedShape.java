package ui.shape; public class RoundedShape {}
