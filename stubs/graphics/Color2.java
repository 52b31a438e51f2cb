package graphics; public class Color2 {}
