package animation; public class AnimationUtils {}
