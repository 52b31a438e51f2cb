package unit; public class Density {}
