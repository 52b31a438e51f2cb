package s0; public class ScaffoldHelper {}
