package canvas; public class DrawScope {}
