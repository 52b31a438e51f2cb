package graphics; public class GraphicsScope {}
