package U0; public class q_2 {}
