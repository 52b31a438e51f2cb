package U0; public class v_2 {}
