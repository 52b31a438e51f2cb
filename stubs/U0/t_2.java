package U0; public class t_2 {}
