package U0; public class y_2 {}
