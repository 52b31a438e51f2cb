package s0; public class q1_2 {}
