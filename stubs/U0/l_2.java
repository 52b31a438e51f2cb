package U0; public class l_2 {}
