package U0; public class p_2 {}
