package U0; public class s_2 {}
