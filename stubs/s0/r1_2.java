package s0; public class r1_2 {}
