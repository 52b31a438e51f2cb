package U0; public class r_2 {}
