package drawscope; public class DrawScope {}
