package shape; public class RoundedShapes {}
