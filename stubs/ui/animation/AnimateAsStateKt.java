package ui.animation; public class AnimateAsStateKt {}
