package animation; public class AnimateKt {}
