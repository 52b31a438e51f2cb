package graphics; public class VectorIcon {}
