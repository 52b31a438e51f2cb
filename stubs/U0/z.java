package U0; public class z {}
