package U0; public class u_2 {}
