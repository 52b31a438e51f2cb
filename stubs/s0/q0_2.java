package s0; public class q0_2 {}
