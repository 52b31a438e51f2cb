package U0; public class b_2 {}
