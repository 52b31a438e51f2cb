package vectors; public class VectorIcon {}
