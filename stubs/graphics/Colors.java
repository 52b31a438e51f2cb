package graphics; public class Colors {}
