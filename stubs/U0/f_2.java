package U0; public class f_2 {}
