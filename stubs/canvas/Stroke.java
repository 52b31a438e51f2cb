package canvas; public class Stroke {}
