package U0; public class w_2 {}
