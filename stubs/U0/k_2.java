package U0; public class k_2 {}
