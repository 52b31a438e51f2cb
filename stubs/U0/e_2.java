package U0; public class e_2 {}
