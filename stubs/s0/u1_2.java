package s0; public class u1_2 {}
