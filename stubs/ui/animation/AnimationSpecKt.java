package ui.animation; public class AnimationSpecKt {}
