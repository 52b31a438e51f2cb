package U0; public class x_2 {}
