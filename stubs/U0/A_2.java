package U0; public class A_2 {}
