package animation; public class AnimatableFloat {}
