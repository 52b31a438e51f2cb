package s0; public class x_2 {}
