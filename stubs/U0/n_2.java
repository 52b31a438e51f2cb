package U0; public class n_2 {}
