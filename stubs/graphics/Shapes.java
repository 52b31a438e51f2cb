package graphics; public class Shapes {}
